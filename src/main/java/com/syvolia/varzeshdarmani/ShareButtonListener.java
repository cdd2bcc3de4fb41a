/*
 * Click handler on the Tozihat screen that shares the shown post as plain text through a system
 * chooser.
 */
package com.syvolia.varzeshdarmani;

import android.content.Intent;
import android.view.View;

class ShareButtonListener implements View.OnClickListener {

    private final Tozihat detailActivity;

    ShareButtonListener(Tozihat detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The text joins the post title and description with " : ", then a line break, a fixed
        // Persian credit line and the app's store link, in that order.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                detailActivity.post.getTitle()
                        + " : "
                        + detailActivity.post.getDescription()
                        + " \n "
                        + "برگرفته از اپلیکیشن آندروید ورزش درمانی "
                        + " http://cafebazaar.ir/app/?id=com.exampledev.varzeshdarmani ");
        detailActivity.startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری بوسیله:"));
    }
}
