package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Element of a notification's "shares" list. Nothing reads its content.
 */
public class ShareChallenge {
}
