/*
 * Gives the my-competition view model its two network calls: loading the user's competitions and
 * signing up. Each method wraps the given request body in a new loader, passes this repository to
 * it, and returns that loader's LiveData of wrapped results.
 */
package app.competition.mycompetition;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.MyCompetitionRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.responsebody.MyCompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class CompetitionRepository extends BaseComponent {

    public LiveData<Resource<VolcanonovleResponseBody<MyCompetitionResponseBody>>> getMyCompetition(MyCompetitionRequestBody requestBody) {

        // There is no caching here; each call creates a fresh loader.
        return new MyCompetitionLoader(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>> signup(SignupInfoRequestBody requestBody) {

        return new SignupLoader(this, requestBody).asLiveData();
    }

}
