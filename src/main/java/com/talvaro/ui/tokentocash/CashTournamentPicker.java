/*
 * Maps a TournamentResponse to one cash tournament picked at random from those still open to the
 * user, for CashTournamentObserver to act on. When none qualify it returns a fresh Tournament
 * whose id is -1, which the observer's id >= 0 check turns into a toast.
 */
package com.talvaro.ui.tokentocash;

import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class CashTournamentPicker
        implements Function
{
    private TokenToCashViewModel model;

    public CashTournamentPicker(TokenToCashViewModel viewmodel)
    {
        model = viewmodel;
        return;
    }

    @Override
    public final Object apply(Object obj)
            throws Exception
    {
        obj = (TournamentResponse)obj;
        List<Tournament> list = new ArrayList();
        Iterator<Tournament> iterator = ((TournamentResponse) (obj)).cashTournamentList.iterator();
        // Collect the open cash tournaments the user can still join
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            Tournament tournament = (Tournament)iterator.next();
            // A tournament is kept only when entryFeeType is 1, the user has not opted in,
            // activeUsers differs from users ignoring case, and leftTime is positive; activeUsers
            // must not be null here or the comparison throws.
            if (tournament.entryFeeType == 1 && !tournament.opted && !tournament.activeUsers.equalsIgnoreCase(tournament.users) && tournament.leftTime>0)
            {
                list.add(tournament);
            }
        } while (true);
        if (list.size() > 0)
        {
            // Each eligible tournament is equally likely: with three in the list, nextInt(3)
            // returns 0, 1 or 2.
            return list.get((new Random()).nextInt(list.size()));
        } else
        {
            // An id of -1 marks that no tournament is available
            obj = new Tournament();
            ((Tournament) (obj)).id = -1;
            return obj;
        }
    }
}
