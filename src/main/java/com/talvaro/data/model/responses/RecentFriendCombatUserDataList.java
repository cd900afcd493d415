/*
 * Wraps one public list of RecentFriendCombatUserData entries, with no other members.
 */
package com.talvaro.data.model.responses;

import java.util.List;

public class RecentFriendCombatUserDataList {
    public List<RecentFriendCombatUserData> recentFriendCombatUserData;
}
