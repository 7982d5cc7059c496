/*
 * Role id and name plus server id and name reported by the game; the static accountInfo holds the
 * current role, read through getAccountInfo.
 */
package com.lordalia.stvgamesdk.plugin.bean;

/**
 * 游戏上报的角色信息
 */
public class GameAccount {

    /**
     * Static, so one role is shared by the whole process.
     */
    private static GameAccount accountInfo;

    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    /**
     * 当前角色信息，游戏未上报时为 null
     */
    public static GameAccount getAccountInfo() {
        return accountInfo;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }
}
