/*
 * Repository for the competition screen, with one method for loading competition data and one for
 * signing. Each method wraps its request body in a new network resource and returns that
 * resource's LiveData.
 */
package app.ui.competition;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.CompetitionRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CompetitionSignRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.CompetitionSignResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.ui.base.BaseComponent;

public class SupplyTask extends BaseComponent {

	public LiveData<Resource<VolcanonovleResponseBody<CompetitionResponseBody>>> loadCompetition(CompetitionRequestBody request) {
		// A new resource per call means requests share no state here.
		return new CompetitionNetworkResource(this, request).asLiveData();
	}

	public LiveData<Resource<VolcanonovleResponseBody<CompetitionSignResponseBody>>> loadCompetitionSign(CompetitionSignRequestBody request) {
		return new CompetitionSignNetworkResource(this, request).asLiveData();
	}

}
