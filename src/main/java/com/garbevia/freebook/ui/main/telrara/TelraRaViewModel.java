/*
 * Holds six request and result LiveData pairs, one for each combination of reward kind and
 * classify tab. Each requestX method builds a TelraRaRequestBody with first_type 1 for gold or 2
 * for red packet and second_type 1 to 3, then sets it on its own request LiveData.
 * Transformations.switchMap passes that body to the matching SeldeRexFunction, which is given this
 * view model, and exposes the LiveData the function returns as the result. getResult maps a type
 * pair to the matching result, so callers can observe a result and trigger it through the requestX
 * method with the same numbers.
 */
package com.garbevia.freebook.ui.main.telrara;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import telrara.SeldeRexFunctionA;
import telrara.SeldeRexFunctionB;
import telrara.SeldeRexFunctionC;
import telrara.SeldeRexFunctionD;
import telrara.SeldeRexFunctionE;
import telrara.SeldeRexFunctionF;
import telrara.SeldeRexRepository;

public class TelraRaViewModel extends BaseAndroidViewModel{

    public SeldeRexRepository repository;
    /**
     * Each request LiveData holds the latest body. Setting a new one makes switchMap call its
     * function again and stop forwarding the LiveData returned by the previous call.
     */
    public MutableLiveData<TelraRaRequestBody> goldRequest1,goldRequest2,goldRequest3,redPacketRequest1,redPacketRequest2,redPacketRequest3;
    /**
     * Built once in the constructor, so they remain the same objects for the view model's
     * lifetime. switchMap observes its source only while the result has active observers, so a
     * request set earlier is picked up when an observer becomes active.
     */
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> goldResult1,goldResult2,goldResult3,redPacketResult1,redPacketResult2,redPacketResult3;

    public TelraRaViewModel(@NonNull Application application) {
        super(application);
        goldRequest1=new MutableLiveData<>();
        goldRequest2=new MutableLiveData<>();
        goldRequest3=new MutableLiveData<>();
        redPacketRequest1=new MutableLiveData<>();
        redPacketRequest2=new MutableLiveData<>();
        redPacketRequest3=new MutableLiveData<>();
        // repository is assigned before the results are built. The functions read this field when
        // they run.
        repository=new SeldeRexRepository();
        goldResult1=Transformations.switchMap(goldRequest1,new SeldeRexFunctionA(this));
        goldResult2=Transformations.switchMap(goldRequest2,new SeldeRexFunctionB(this));
        goldResult3=Transformations.switchMap(goldRequest3,new SeldeRexFunctionC(this));
        redPacketResult1=Transformations.switchMap(redPacketRequest1,new SeldeRexFunctionD(this));
        redPacketResult2=Transformations.switchMap(redPacketRequest2,new SeldeRexFunctionE(this));
        redPacketResult3=Transformations.switchMap(redPacketRequest3,new SeldeRexFunctionF(this));
    }

    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> getGoldResult1() {
        return goldResult1;
    }

    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> getGoldResult2() {
        return goldResult2;
    }

    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> getGoldResult3() {
        return goldResult3;
    }

    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> getRedPacketResult1() {
        return redPacketResult1;
    }

    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> getRedPacketResult2() {
        return redPacketResult2;
    }

    /**
     * setValue must run on the main thread, so every requestX method has to be called from it.
     * Each call builds a new body even when the types repeat, and that still counts as a new
     * value, so the function runs again.
     */
    public void requestGold1(Context context){
        TelraRaRequestBody body=new TelraRaRequestBody(context);

        body.setFirst_type(1);
        body.setSecond_type(1);

        goldRequest1.setValue(body);
    }

    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> getRedPacketResult3() {
        return redPacketResult3;
    }

    public void requestGold2(Context context){
        TelraRaRequestBody body=new TelraRaRequestBody(context);

        body.setFirst_type(1);
        body.setSecond_type(2);

        goldRequest2.setValue(body);
    }


    public void requestGold3(Context context){
        TelraRaRequestBody body=new TelraRaRequestBody(context);

        body.setFirst_type(1);
        body.setSecond_type(3);

        goldRequest3.setValue(body);
    }

    /**
     * Red packet requests use first_type 2, which lands in the else branch of getResult;
     * second_type again gives the tab.
     */
    public void requestRedPacket1(Context context){
        TelraRaRequestBody body=new TelraRaRequestBody(context);

        body.setFirst_type(2);
        body.setSecond_type(1);

        redPacketRequest1.setValue(body);
    }

    public void requestRedPacket2(Context context){
        TelraRaRequestBody body=new TelraRaRequestBody(context);

        body.setFirst_type(2);
        body.setSecond_type(2);

        redPacketRequest2.setValue(body);
    }

    public void requestRedPacket3(Context context){
        TelraRaRequestBody body=new TelraRaRequestBody(context);

        body.setFirst_type(2);
        body.setSecond_type(3);

        redPacketRequest3.setValue(body);
    }

    // firstClassify 1 selects the gold results, any other value the red packet results
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> getResult(int firstClassify, int secondClassify){
        // Example: getResult(2, 3) takes the else branch and returns redPacketResult3, the result
        // fed by the body requestRedPacket3 sets, with first_type 2 and second_type 3.
        if (firstClassify == 1){
            if (secondClassify == 1){
                return getGoldResult1();
            }else if (secondClassify == 2){
                return getGoldResult2();
            }else if (secondClassify == 3){
                return getGoldResult3();
            }
        }else{
            if (secondClassify == 1){
                return getRedPacketResult1();
            }else if (secondClassify == 2){
                return getRedPacketResult2();
            }else if (secondClassify == 3){
                return getRedPacketResult3();
            }
        }
        // Reached when secondClassify is not 1, 2 or 3, for either kind, so the caller gets null
        // instead of a LiveData.
        return null;
    }
}
