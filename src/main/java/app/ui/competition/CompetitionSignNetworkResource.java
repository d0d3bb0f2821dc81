/*
 * Network resource for the sign request. createCall posts the stored sign request body through the
 * API client's signCompetition call, while the success and failure hooks add nothing. SupplyTask
 * creates one per sign request and returns its asLiveData.
 */
package app.ui.competition;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.CompetitionSignRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionSignResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class CompetitionSignNetworkResource extends NetworkBoundResource<VolcanonovleResponseBody<CompetitionSignResponseBody>> {
	@NonNull
	private final CompetitionSignRequestBody requestBody;

	@NonNull
	private final SupplyTask supplyTask;

	public CompetitionSignNetworkResource(@NonNull SupplyTask supplyTask, @NonNull CompetitionSignRequestBody requestBody) {
		this.supplyTask = supplyTask;
		this.requestBody = requestBody;
	}

	@NonNull
	@Override
	public LiveData<ApiResponse<VolcanonovleResponseBody<CompetitionSignResponseBody>>> createCall() {
		// Each instance carries one request body, so repeated signs each need a fresh resource.
		return MultiApiClient.getVolcanoApi().signCompetition(requestBody);
	}

	@Override
	public void onSuccess(@NonNull VolcanonovleResponseBody<CompetitionSignResponseBody> data) {
	}

	@Override
	public void onFetchFailed() {
	}

}
