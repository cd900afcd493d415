package com.talvaro.data.model.responses;

/**
 * One entry of RecentFriendCombatUserDataList. No code reads a member of it.
 */
public class RecentFriendCombatUserData {
}
