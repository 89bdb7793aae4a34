/*
 * Abstract BaseAdapter that adds only the Position enum, so each subclass still implements every
 * adapter method itself.
 */
package com.dalsalor.zero.main.download;

import android.widget.BaseAdapter;

/**
 * 带下载按钮的列表适配器；Position 说明按钮所在的地方
 */
public abstract class ADownloadAdapter extends BaseAdapter {

    public enum Position {
        GAME_INFO_AC, // 游戏详情页
        OTHER         // 其他地方（游戏列表等）
    }
}
