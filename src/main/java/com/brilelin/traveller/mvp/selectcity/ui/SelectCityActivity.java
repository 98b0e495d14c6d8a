/*
 * Lets the user pick a city from a list stored as a raw JSON resource. initView binds views by
 * reflection, and initData loads the cities and filters them as the user types. Tapping a city
 * returns that CityEntity to the caller under "curCity" with RESULT_OK. The presenter is injected
 * through a component built in setupActivityComponent, and the other View methods forward to
 * dialogs, snackbars and activity launches.
 */
package com.brilelin.traveller.mvp.selectcity.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.model.entity.CityEntity;
import com.brilelin.traveller.mvp.selectcity.component.DaggerSelectCityComponent;
import com.brilelin.traveller.mvp.selectcity.contract.SelectCityContract;
import com.brilelin.traveller.mvp.selectcity.module.SelectCityModule;
import com.brilelin.traveller.mvp.selectcity.presenter.SelectCityPresenter;
import com.brilelin.traveller.utils.DefaultTextWatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择: 本地城市列表, 按名称筛选, 返回"curCity"
 */
public class SelectCityActivity extends WEActivity<SelectCityPresenter> implements SelectCityContract.View {

    @Bind(R.id.et_city)
    EditText mEtCity;
    @Bind(R.id.lv_city)
    ListView mLvCity;
    /**
     * Holds the cities currently listed, in the same order as the adapter's names, so a list
     * position indexes straight into it on a tap.
     */
    private final List<CityEntity> shown = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSelectCityComponent.builder()
                .appComponent(appComponent)
                .selectCityModule(new SelectCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_select_city, null, false);
        // Walks only the fields declared on this class and sets each @Bind field to the view with
        // the annotation's id. An id missing from the layout leaves the field null, and
        // IllegalAccessException is rethrown as IllegalStateException.
        for (Field field : getClass().getDeclaredFields()) {
            Bind bind = field.getAnnotation(Bind.class);
            if (bind != null) {
                try {
                    field.set(this, view.findViewById(bind.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return view;
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.choose_city));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        // Parses the whole raw resource with a new Gson into a list of CityEntity; the filter
        // reads this list, which is never changed afterwards.
        final List<CityEntity> cities = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.cities)),
                new TypeToken<List<CityEntity>>() {
                }.getType());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mLvCity.setAdapter(adapter);
        DefaultTextWatcher filter = new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears both collections before refilling them so shown and the adapter stay
                // index-aligned.
                shown.clear();
                adapter.clear();
                for (CityEntity city : cities) {
                    // Case-sensitive substring match on the trimmed input. For example, input "
                    // an " matches any name containing "an", and empty input matches every city.
                    if (city.getName().contains(s.toString().trim())) {
                        shown.add(city);
                        adapter.add(city.getName());
                    }
                }
            }
        };
        mEtCity.addTextChangedListener(filter);
        // Runs the filter once with empty text so the full list shows before any typing.
        filter.onTextChanged("", 0, 0, 0);
        mLvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The ListView position indexes into shown, which is valid because shown was
                // rebuilt together with the adapter.
                setResult(RESULT_OK, new Intent().putExtra("curCity", shown.get(position)));
                finish();
            }
        });
    }

    @Override
    protected void nodataRefresh() {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
