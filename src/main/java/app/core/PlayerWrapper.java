/*
 * Adapts a remote embedded player to the YouTubePlayerController interface. Each call is forwarded
 * to the EmbeddedPlayer, and any RemoteException is rethrown wrapped in q as an unchecked
 * exception. Both collaborators must be supplied at construction. Only setFullscreen also updates
 * the ConnectionClient, keeping its fullscreen flag in step with the player's and then refreshing
 * it.
 */
package app.core;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.youtube.player.internal.q;

public final class PlayerWrapper implements YouTubePlayerController {
    private ConnectionClient connectionClient;
    public EmbeddedPlayer embeddedPlayer;

    public PlayerWrapper(ConnectionClient connectionClient, EmbeddedPlayer embeddedPlayer) {
        // Each argument is checked before it is stored, so a constructed wrapper never holds a
        // null collaborator.
        if (connectionClient == null) {
            throw new NullPointerException(String.valueOf("connectionClient cannot be null"));
        }
        this.connectionClient = connectionClient;
        if (embeddedPlayer == null) {
            throw new NullPointerException(String.valueOf("embeddedPlayer cannot be null"));
        }
        this.embeddedPlayer = embeddedPlayer;
    }

    @Override
    public final void cueVideo(String videoId) {
        try {
            // The second argument is always 0 here, so callers of this method cannot choose it.
            embeddedPlayer.cueVideo(videoId, 0);
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    @Override
    public final void setPlaybackQuality(PlayerAction params) {
        try {
            // The enum constant's name string is what is sent to the remote player, so renaming a
            // PlayerAction constant changes the value passed.
            embeddedPlayer.setPlaybackQuality(params.name());
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    @Override
    public final boolean isPlaying() {
        try {
            return embeddedPlayer.isPlaying();
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        try {
            return embeddedPlayer.onKeyDown(keyCode, event);
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    public final boolean restoreState(Bundle savedInstanceState) {
        try {
            return embeddedPlayer.restoreState(savedInstanceState);
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    public final Bundle saveState() {
        try {
            return embeddedPlayer.saveState();
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    public final void setFullscreen(boolean fullscreen) {
        try {
            embeddedPlayer.setFullscreen(fullscreen);
            // The client is updated only after the player call returns normally. If either call
            // throws RemoteException, the refresh below is skipped.
            connectionClient.setFullscreen(fullscreen);
        } catch (RemoteException re) {
            throw new q(re);
        }
        // refresh sits outside the try block, so it runs only after both fullscreen updates have
        // succeeded.
        connectionClient.refresh();
    }

    public final boolean handleKeyUp(int keyCode, KeyEvent event) {
        try {
            return embeddedPlayer.onKeyUp(keyCode, event);
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    @Override
    public final void release() {
        try {
            embeddedPlayer.release();
        } catch (RemoteException re) {
            throw new q(re);
        }
    }

    /**
     * The unwrapped object is cast to View, so a wrapped object of another type fails with
     * ClassCastException.
     */
    public final View getPlayerView() {
        try {
            // the remote player hands its view back inside a wrapper object
            return (View) ObjectWrapper.unwrap(embeddedPlayer.getViewWrapper());
        } catch (RemoteException re) {
            throw new q(re);
        }
    }
}
