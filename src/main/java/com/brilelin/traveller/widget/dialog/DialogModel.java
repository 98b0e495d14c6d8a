/*
 * Holds the service and cache managers through BaseModel, plus Gson and the Application, and adds
 * no data operations of its own. It is activity-scoped, and onDestroy runs the base cleanup before
 * dropping its own two references.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Application;

import com.google.gson.Gson;
import com.brilelin.traveller.constant.api.cache.CacheManager;
import com.brilelin.traveller.constant.api.service.ServiceManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DialogModel extends BaseModel implements DialogContract.Model {
    private Gson mGson;
	private Application mApplication;


    @Inject
    public DialogModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson,Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
		this.mApplication = application;

    }

    /**
     * 释放资源
     */
	@Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
		this.mApplication = null;

    }

}
