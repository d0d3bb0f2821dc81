package app.main.requests;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;
import app.util.ResponseUtils;

import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

public class MainRwTipsObserver implements Observer<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> {

    public final MainActivity mainActivity;

    public MainRwTipsObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>> resource) {
        ResponseUtils.hasData(resource);
    }
}
