/*
 * LiveData that, once created, posts null as its single value.
 */
package app.network.result;

import android.arch.lifecycle.LiveData;

public class NullLiveData extends LiveData {
    {
      postValue(null);
    }

    public static <T> LiveData<T> create() {

        return new NullLiveData();
    }
}
