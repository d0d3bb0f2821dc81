/*
 * Configures the floating entry image on the main activity from the turntable-entry response. On a
 * successful update whose payload has isshow equal to 1, the image at imgUrl is loaded into
 * binding.entry and a click handler is chosen by jumpType. Null resources, missing data, errors,
 * loading states and any other isshow value leave the entry untouched. The handlers read the
 * payload and the activity's state only when tapped.
 */
package app.main.requests;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.TurnTableEntryResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.commonWebView.WebViewActivity;
import com.garbevia.freebook.ui.main.dordeVex.DordeVexActivity;

import app.network.result.Resource;
import app.util.ImageLoader;

public class MainTurnTableObserver implements Observer<Resource<VolcanonovleResponseBody<TurnTableEntryResponseBody>>> {

    public final MainActivity mainActivity;

    public MainTurnTableObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<TurnTableEntryResponseBody>> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                if (resource.data == null) {
                    return;
                }
                TurnTableEntryResponseBody turnTableEntryResponseBody = resource.data.getData();
                if (turnTableEntryResponseBody == null) {
                    return;
                }
                // An isshow other than 1 resets nothing, so an image or listener set by an earlier
                // update stays in place.
                if (turnTableEntryResponseBody.getIsshow() == 1) {
                    ImageLoader.INSTANCE.loadBitmap(turnTableEntryResponseBody.getImgUrl(), mainActivity.binding.entry);
                    // jumpType 1 opens DordeVexActivity, and 2 opens the web view with
                    // content as title and jumpUrl as url. Any other value sets no click handler.
                    if (turnTableEntryResponseBody.getJumpType() == 1) {
                        // The page value is read at click time, not when the response arrives.
                        // Page 0 logs the bookshelf_to_turntable event, and any other page logs
                        // selection_to_turntable, before DordeVexActivity opens.
                        mainActivity.binding.entry.setOnClickListener(v -> {
                            if (mainActivity.page == 0) {
                                MobclickAgent.onEvent(mainActivity.mContext, mainActivity.getResources().getString(R.string.bookshelf_to_turntable));
                            } else {
                                MobclickAgent.onEvent(mainActivity.mContext, mainActivity.getResources().getString(R.string.selection_to_turntable));
                            }
                            mainActivity.startActivity(new Intent(mainActivity.mContext, DordeVexActivity.class));
                        });
                    } else if (turnTableEntryResponseBody.getJumpType() == 2) {
                        // The lambda captures this payload, so the title and url extras come from
                        // this response until a later update replaces the listener.
                        mainActivity.binding.entry.setOnClickListener(v -> {
                            Intent intent = new Intent(mainActivity.mContext, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", turnTableEntryResponseBody.getContent());
                            bundle.putString("url", turnTableEntryResponseBody.getJumpUrl());
                            intent.putExtras(bundle);
                            // This branch starts the activity through mContext, while the jumpType
                            // 1 branch calls startActivity on the activity itself.
                            mainActivity.mContext.startActivity(intent);
                        });
                    }
                }
                break;
            case ERROR:
                break;
            case LOADING:
                break;
        }
    }
}
