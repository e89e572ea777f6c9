/* Stand-in for the ad SDK: what its four ad types share. A load asks AdServer, and the answer is posted
   to the main looper; the ad is valid from a successful load until it is shown or destroyed. */
package com.octopus.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.octopus.ad.internal.utilities.ViewUtil;

abstract class Ad {
    final Activity activity;
    final String slotId;
    boolean destroyed;
    private boolean openInNativeBrowser, valid;
    private int price;

    Ad(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    static void post(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }

    void load() {
        post(() -> {
            AdServer.sent.add("request " + slotId + " nativeBrowser=" + openInNativeBrowser + request());
            Integer filled = AdServer.inventory.get(slotId);
            if (filled == null) {
                failed(AdServer.NO_FILL);
                return;
            }
            price = filled;
            valid = true;
            loaded();
        });
    }

    String request() { return ""; }

    abstract void loaded();

    abstract void failed(int code);

    /** The ad's view: the slot id, which reports a click, beside a Close button. */
    View present(Runnable clicked, Runnable closed) {
        valid = false;
        LinearLayout view = new LinearLayout(activity);
        TextView text = new TextView(activity);
        text.setText(slotId);
        text.setOnClickListener(v -> clicked.run());
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ViewUtil.removeChildFromParent(view);
            closed.run();
        });
        view.addView(text);
        view.addView(close);
        return view;
    }

    public void openAdInNativeBrowser(boolean open) { openInNativeBrowser = open; }

    public boolean isValid() { return valid; }

    public int getPrice() { return price; }

    public void destroy() {
        valid = false;
        destroyed = true;
    }

    public void sendWinNotice(int price) { AdServer.sent.add("win " + slotId + " " + price); }

    public void sendLossNotice(int code, String reason, String winner) {
        AdServer.sent.add("loss " + slotId + " " + code + " " + reason + " " + winner);
    }
}
