/*
 * Runs the registration step where the user picks a state and then a city. Each change in either
 * autocomplete field goes through an Rx pipeline that asks the presenter for matching territories
 * and fills the field's dropdown with their names. A pick is kept in selectedState or selectedCity
 * and locks its field until the matching delete button clears it. The city search runs only once a
 * state is chosen and is scoped by that state's id. When both picks are set, either next button
 * copies them into the form received from the previous step and starts the third step with it.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.TerritoryType;
import com.pridario.cambiemos.android.data.network.ApiModels.ApiResponseType;
import com.pridario.cambiemos.android.data.network.ApiModels.HydraMember;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.data.network.ApiModels.Territories;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.register.RegisterStepOneActivity;
import com.pridario.cambiemos.android.ui.register.RegisterStepThreeActivity;
import com.pridario.cambiemos.android.utils.CommonUtils;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

public class RegisterGeoActivity extends BaseActivity implements RegisterGeoMvpView {


    /**
     * Set by the members injector during AndroidInjection.inject, so it is ready before init runs.
     */
    @Inject
    RegisterGeoMvpPresenter<RegisterGeoMvpView> presenter;
    @BindView(R.id.citySearch)
    AutoCompleteTextView citySearch;
    @BindView(R.id.stateSearch)
    AutoCompleteTextView stateSearch;

    @BindView(R.id.deleteStateBtn)
    ImageButton deleteStateBtn;
    @BindView(R.id.deleteCityBtn)
    ImageButton deleteCityBtn;
    @BindView(R.id.cityLinearLayout)
    LinearLayout cityLinearLayout;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.register_btn_keyboard)
    Button register_btn_keyboard;
    @BindView(R.id.registerRootView)
    RelativeLayout registerRootView;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.login_form)
    ScrollView login_form;

    private GeoSearchAdapter geoAdapter;
    /**
     * Arrives in the launching intent under REGISTER_BUNDLE. The next buttons write the picks into
     * it, so that extra must be present.
     */
    private RegisterForm registerForm;
    private HydraMember selectedCity;
    /**
     * Both picks must be non-null before the form can move on; loadForm restores them and the
     * delete buttons clear them.
     */
    private HydraMember selectedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the presenter is in place before any lifecycle
        // code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_geo);
        // The views must be bound before init, which attaches listeners to them.
        ButterKnife.bind(this);
        presenter.onAttach(this);
        init();
    }


    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }


    private void init() {
        // Earlier picks are restored only when the launch carries the form; without it
        // registerForm stays null.
        if (getIntent().getExtras() != null
                && getIntent().getExtras().containsKey(RegisterStepOneActivity.REGISTER_BUNDLE)) {
            registerForm = getIntent().getExtras().getParcelable(RegisterStepOneActivity.REGISTER_BUNDLE);
            loadForm();
        }
        CommonUtils.addKeyBoardListener(registerRootView, new CommonUtils.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                // While the keyboard is up, the footer and its own button take over from next_btn.
                llFooter.setVisibility(View.VISIBLE);
                next_btn.setVisibility(View.GONE);
                // Bottom padding equal to the footer's height keeps the form's last fields
                // scrollable above the footer.
                login_form.setPadding(0, 0, 0, llFooter.getHeight());

            }

            @Override
            public void onKeyboardHide() {
                llFooter.setVisibility(View.GONE);
                next_btn.setVisibility(View.VISIBLE);
                login_form.setPadding(0, 0, 0, 0);
            }
        });

        // Clearing the state also clears the city, because the city search is scoped by the
        // state's id. Removing both adapters drops any stale suggestions.
        deleteStateBtn.setOnClickListener(view -> {
            stateSearch.setAdapter(null);
            citySearch.setAdapter(null);
            selectedCity = null;
            selectedState = null;
            stateSearch.setEnabled(true);
            citySearch.setEnabled(true);
            cityLinearLayout.setVisibility(View.INVISIBLE);
            stateSearch.setText("");
            citySearch.setText("");
            deleteStateBtn.setVisibility(View.INVISIBLE);
        });
        // Clearing the city keeps the chosen state, so a new city can be searched within it.
        deleteCityBtn.setOnClickListener(view -> {
            selectedCity = null;
            citySearch.setEnabled(true);
            citySearch.setText("");
            deleteCityBtn.setVisibility(View.INVISIBLE);
        });
        View.OnClickListener onClickListener = view -> {
            // Taps are ignored until both a state and a city are picked.
            if (selectedCity != null && selectedState != null) {
                registerForm.setSelectedState(selectedState);
                registerForm.setSelectedCity(selectedCity);
                // The form carries the city's id as a string as well as both picked members.
                registerForm.setIdLocalidad(selectedCity.getIdString());
                Intent intent = new Intent(this, RegisterStepThreeActivity.class);
                intent.putExtra(RegisterStepOneActivity.REGISTER_BUNDLE, registerForm);
                startActivity(intent);
            }
        };
        next_btn.setOnClickListener(onClickListener);
        register_btn_keyboard.setOnClickListener(onClickListener);
        // Each field starts with an empty string adapter, so its dropdown shows nothing until a
        // search answers.
        ArrayAdapter adapter = new ArrayAdapter(RegisterGeoActivity.this, R.layout.item_geo_cell, new ArrayList<>());
        stateSearch.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ArrayAdapter adapterCity = new ArrayAdapter(RegisterGeoActivity.this, R.layout.item_geo_cell, new ArrayList<>());
        citySearch.setAdapter(adapterCity);
        adapterCity.notifyDataSetChanged();
        // RxSearchObservable turns the field's text into a stream of queries; each stage below
        // runs once per emitted query.
        RxSearchObservable.fromView(stateSearch)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String query) throws Exception {
                        // An emptied field clears its suggestions and sends no request.
                        if (query.isEmpty()) {
                            ArrayAdapter adapter = new ArrayAdapter(RegisterGeoActivity.this, R.layout.item_geo_cell, new ArrayList<>());
                            stateSearch.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            return false;
                        }

                        return true;
                    }
                })
                .switchMap(new Function<String, Observable<Response<ApiResponseType<Territories>>>>() {
                    // switchMap drops the answer to an older query once a newer one starts, so the
                    // dropdown follows the latest text. The state search passes 1 as the parent
                    // argument.
                    @Override
                    public Observable<Response<ApiResponseType<Territories>>> apply(String query) throws Exception {
                        // A failed search is reported on the field and ends only that search, not
                        // the stream of searches.
                        return presenter.getTerritories(TerritoryType.state, 1, query)
                                .doOnError(throwable -> stateSearch.setError("Hubo un error en el servidor, por favor intente m\u00e1s tarde."))
                                .onErrorResumeNext(Observable.empty());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<ApiResponseType<Territories>>>() {
                    @Override
                    public void accept(Response<ApiResponseType<Territories>> apiResponse) throws Exception {
                        // Responses are handled on the main thread, so the field can be updated
                        // here. A non-2xx status shows the server error and leaves the previous
                        // suggestions in place.
                        if (!apiResponse.isSuccessful()) {
                            stateSearch.setError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                            return;
                        }
                        // These territories back the click listener below. The adapter filters
                        // the names as the user types, so a click's row is looked up among all
                        // the names, which come from the same getHydraMember list, in order.
                        final Territories territories = apiResponse.body().getData();
                        final List<String> names = new ArrayList<>();
                        Observable.fromIterable(territories.getHydraMember())
                                .map(new Function<HydraMember, String>() {
                                    @Override
                                    public String apply(HydraMember hydraMember) throws Exception {
                                        return hydraMember.getName();
                                    }
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .toList()
                                .subscribe(new Consumer<List<String>>() {
                                    @Override
                                    public void accept(List<String> strings) throws Exception {
                                        names.addAll(strings);
                                        // The new adapter replaces the one from the previous
                                        // query; its rows are plain name strings.
                                        ArrayAdapter adapter = new ArrayAdapter(RegisterGeoActivity.this, R.layout.item_geo_cell, strings);
                                        stateSearch.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        // The not-found error waits for more than two characters:
                                        // "ab" with no matches shows nothing, while "abc" with no
                                        // matches shows the error.
                                        if (strings.isEmpty() && stateSearch.getText().toString().length() > 2) {
                                            stateSearch.setError("No se han encontrado provincias con el valor ingresado.");
                                        }else{
                                            stateSearch.setError(null);
                                        }

                                    }
                                });
                        stateSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // indexOf finds the first equal name, so when two states share a
                                // name, the first one in the response is picked.
                                selectedState = territories.getHydraMember().get(names.indexOf(stateSearch.getAdapter().getItem(position)));
                                if (selectedState != null && selectedState.getId() == 32) {
                                    citySearch.setHint("Buscar Barrio");
                                } else {
                                    citySearch.setHint("Buscar Localidad");
                                }
                                // Locking the field keeps the pick from being edited; only the
                                // delete button reopens it.
                                stateSearch.setEnabled(false);
                                // The city field and its row appear only once a state is picked.
                                citySearch.setVisibility(View.VISIBLE);
                                deleteStateBtn.setVisibility(View.VISIBLE);
                                cityLinearLayout.setVisibility(View.VISIBLE);
                                citySearch.setError(null);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    // Request failures are absorbed inside switchMap; any other error lands here
                    // and is ignored.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        RxSearchObservable.fromView(citySearch)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String query) throws Exception {
                        if (query.isEmpty()) {
                            ArrayAdapter adapter = new ArrayAdapter(RegisterGeoActivity.this, R.layout.item_geo_cell, new ArrayList<>());
                            citySearch.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            return false;
                        }
                        // A query typed while no state is picked is dropped, since the request
                        // needs the state's id.
                        return selectedState != null;
                    }
                })
                .switchMap(new Function<String, Observable<Response<ApiResponseType<Territories>>>>() {
                    @Override
                    public Observable<Response<ApiResponseType<Territories>>> apply(String query) throws Exception {
                        // selectedState is read as each query arrives, so the search is scoped to
                        // whichever state is picked at that moment. Errors are handled as in the
                        // state search.
                        return presenter.getTerritories(TerritoryType.city, selectedState.id, query)
                                .doOnError(throwable -> citySearch.setError("Hubo un error en el servidor, por favor intente m\u00e1s tarde."))
                                .onErrorResumeNext(Observable.empty());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<ApiResponseType<Territories>>>() {
                    @Override
                    public void accept(Response<ApiResponseType<Territories>> apiResponse) throws Exception {
                        // As in the state search, a non-2xx status keeps the previous suggestions
                        // and only flags the field.
                        if (!apiResponse.isSuccessful()) {
                            citySearch.setError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                            return;
                        }
                        final Territories territories = apiResponse.body().getData();
                        final List<String> names = new ArrayList<>();
                        Observable.fromIterable(territories.getHydraMember())
                                .map(new Function<HydraMember, String>() {
                                    @Override
                                    public String apply(HydraMember hydraMember) throws Exception {
                                        // Labels carry the parent's name when it is set and not
                                        // blank: "Centro" with parent "Rosario" becomes "Centro
                                        // (Rosario)". The click handler looks these labels up, so
                                        // a name shared under two parents still resolves to its
                                        // own member.
                                        StringBuilder builder = new StringBuilder();
                                        builder.append(hydraMember.getName());
                                        if (hydraMember.getParent() != null && StringUtils.isNotBlank(hydraMember.getParent().getName()))
                                            builder.append(" (").append(hydraMember.getParent().getName()).append(")");
                                        return builder.toString();
                                    }
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .toList()
                                .subscribe(new Consumer<List<String>>() {
                                    @Override
                                    public void accept(List<String> strings) throws Exception {
                                        // names mirrors the labels in the adapter, one per member,
                                        // in response order.
                                        names.addAll(strings);
                                        ArrayAdapter adapter = new ArrayAdapter(RegisterGeoActivity.this, R.layout.item_geo_cell, strings);
                                        citySearch.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        if (strings.isEmpty() && citySearch.getText().toString().length() > 2) {
                                            // Only a field still open for typing gets the
                                            // not-found error. Once a city is picked the field is
                                            // disabled, so a late empty answer doesn't mark it.
                                            if (citySearch.isEnabled()) {
                                                citySearch.setError("No se ha encontrado un barrio o localidad con el valor ingresado.");
                                            }
                                        }else {
                                            citySearch.setError(null);
                                        }
                                    }
                                });
                        citySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Uses the same row lookup as the state list.
                                selectedCity = territories.getHydraMember().get(names.indexOf(citySearch.getAdapter().getItem(position)));
                                // The city is locked like the state; deleteCityBtn reopens it.
                                citySearch.setEnabled(false);
                                deleteCityBtn.setVisibility(View.VISIBLE);
                                citySearch.setError(null);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void loadForm() {
        // The picks are restored only when the form holds both; a form with just one shows a fresh
        // search.
        if (registerForm.getSelectedCity() != null && registerForm.getSelectedState() != null) {
            selectedState = registerForm.getSelectedState();
            selectedCity = registerForm.getSelectedCity();
            // Both fields are locked as they are after a pick in each, with their delete buttons
            // shown.
            stateSearch.setEnabled(false);
            citySearch.setEnabled(false);
            deleteCityBtn.setVisibility(View.VISIBLE);
            deleteStateBtn.setVisibility(View.VISIBLE);
            stateSearch.setText(selectedState.getName());
            citySearch.setText(selectedCity.getName());
            cityLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    String item[] = {"January", "February", "March", "April", "May", "June", "July", "August", "September",
            "October", "November", "December"};
}
