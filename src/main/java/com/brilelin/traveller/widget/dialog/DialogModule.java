/*
 * Supplies the dialog's view and model to the component: the view is the instance given to the
 * constructor, and the model interface is bound to the injected DialogModel.
 */
package com.brilelin.traveller.widget.dialog;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DialogModule {
    private DialogContract.View view;

    /**
     * 构建DialogModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DialogModule(DialogContract.View view) {
        this.view = view;
    }

    /**
     * Being activity-scoped, the view is returned once per component and then reused.
     */
    @ActivityScope
    @Provides
    DialogContract.View provideDialogView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DialogContract.Model provideDialogModel(DialogModel model) {
        return model;
    }

}
