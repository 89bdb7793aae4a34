// Stand-in for the QiYu (网易七鱼) customer-service SDK, com.qiyukf.unicorn, which no registry serves.
// Not the SDK: only what QiYuKit calls. Opening the chat starts an Intent of ACTION_SERVICE with the title.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

public final class Unicorn {

    public static final String ACTION_SERVICE = "com.qiyukf.unicorn.SERVICE";
    public static final String EXTRA_TITLE = "title";

    private Unicorn() {
    }

    /** Opens the customer-service chat screen with the given title. */
    public static void openServiceActivity(Context context, String title) {
        context.startActivity(new Intent(ACTION_SERVICE).putExtra(EXTRA_TITLE, title));
    }
}
