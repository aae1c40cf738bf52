package com.pridario.cambiemos.android.ui.register.registerGeo;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Turns a search field's edits into a stream of its text, the empty text included. Items are
 * emitted on the thread that edits the field, the main thread.
 */
public class RxSearchObservable {

    public static Observable<String> fromView(AutoCompleteTextView view) {
        PublishSubject<String> subject = PublishSubject.create();
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subject.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return subject;
    }
}
