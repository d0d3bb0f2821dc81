/*
 * Network resource for loading competition data. createCall sends the stored request body through
 * the API client's getCompetition call, and the success and failure hooks add nothing. SupplyTask
 * builds one per request and returns its asLiveData.
 */
package app.ui.competition;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.CompetitionRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class CompetitionNetworkResource extends NetworkBoundResource<VolcanonovleResponseBody<CompetitionResponseBody>> {
	@NonNull
	private final CompetitionRequestBody requestBody;

	@NonNull
	private final SupplyTask supplyTask;

	public CompetitionNetworkResource(@NonNull SupplyTask supplyTask, @NonNull CompetitionRequestBody requestBody) {
		this.supplyTask = supplyTask;
		this.requestBody = requestBody;
	}

	@NonNull
	@Override
	public LiveData<ApiResponse<VolcanonovleResponseBody<CompetitionResponseBody>>> createCall() {
		// The request body is fixed at construction, so each load needs a new instance.
		return MultiApiClient.getVolcanoApi().getCompetition(requestBody);
	}

	@Override
	public void onSuccess(@NonNull VolcanonovleResponseBody<CompetitionResponseBody> data) {
	}

	@Override
	public void onFetchFailed() {
	}

}
