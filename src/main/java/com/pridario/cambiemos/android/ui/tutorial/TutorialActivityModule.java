package com.pridario.cambiemos.android.ui.tutorial;

import dagger.Module;

/**
 * TutorialActivity injects nothing, so its subcomponent needs no bindings.
 */
@Module
public class TutorialActivityModule {
}
