/*
 * Maps CardsListActivity to a subcomponent built from CardListModule. The injector finds the
 * Builder under the CardsListActivity key, creates one subcomponent for each injected activity
 * with that activity as its seed, and then injects it. The private constructor stops anyone from
 * creating an instance of this class, which only holds abstract bindings.
 */
package com.pridario.cambiemos.android.di.module;

import android.app.Activity;

import com.pridario.cambiemos.android.ui.notificationList.CardListModule;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCardListActivity.CardsListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCardListActivity {
  private ActivityBuilder_BindCardListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CardsListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CardsListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = CardListModule.class)
  public interface CardsListActivitySubcomponent extends AndroidInjector<CardsListActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CardsListActivity> {}

  }
}
