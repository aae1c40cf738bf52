/*
 * Builds ViewModels from an injected map of providers keyed by class. create first looks up the
 * exact requested class. Failing that, it takes the first entry whose key is a subclass of that
 * class, in the map's iteration order. An unknown class throws IllegalArgumentException, and any
 * exception from a provider is rethrown wrapped in RuntimeException.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
class ContactViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ContactViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Fall back to the first registered subclass of the requested type
            Iterator<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> iterator = creators.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry = iterator.next();
                // isAssignableFrom accepts the requested class or any subclass of it. Asking for
                // ViewModel itself would therefore match whichever entry the map iterates first.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // noinspection unchecked
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
