/*
 * Observer for a force-update upload response whose onChanged body is empty, so each value it
 * receives, including null, is ignored; it only keeps the activity reference.
 */
package app.main.requests;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.forceUpdateUploadResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

import android.arch.lifecycle.Observer;
import app.network.result.Resource;

public class ForceUploadObserver implements Observer<Resource<forceUpdateUploadResponseBody>>{
    public final MainActivity activity;
    
    public ForceUploadObserver(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public void onChanged(@Nullable Resource<forceUpdateUploadResponseBody> stringResource) {
    }
}
