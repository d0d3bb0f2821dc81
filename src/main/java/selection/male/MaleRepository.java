/*
 * Builds a new MaleFetchTask for each request body and returns its LiveData. Every call gets its
 * own task and result stream.
 */
package selection.male;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.MaleRequestBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;

public class MaleRepository {
    public LiveData<Resource<MaleResponseBody>> fetchMaleData(MaleRequestBody body) {
        return new MaleFetchTask(this, body).asLiveData();
    }
}
