package com.rd.jianli;

/**
 * The view ids the offline editor's screens look up, under the names their code uses.
 */
public final class ViewIds {

    // topbar and topBar both stand for the one title bar of each screen
    public static final int topbar = R.id.topbar;
    public static final int topBar = R.id.topbar;

    public static final int btnCommit = R.id.btn_commit;

    public static final int tvVersion = R.id.tv_version;
    public static final int tvKefu = R.id.tv_kefu;
    public static final int tvDesc = R.id.tv_desc;
}
