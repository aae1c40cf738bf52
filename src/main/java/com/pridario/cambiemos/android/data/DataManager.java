/*
 * Merges the network, preferences, volunteer-repository and contact-repository contracts into one
 * interface, which AppDataManager implements for injection.
 */
package com.pridario.cambiemos.android.data;

import com.pridario.cambiemos.android.data.db.repository.ContactRepository;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;
import com.pridario.cambiemos.android.data.network.ApiHelper;
import com.pridario.cambiemos.android.data.prefs.PreferencesHelper;

public interface DataManager extends ApiHelper, PreferencesHelper, VolunteerRepository, ContactRepository {}
