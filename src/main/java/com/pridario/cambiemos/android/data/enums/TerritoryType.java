/*
 * Five territory levels; name() and toString() return each spelling and letter case exactly as
 * declared.
 */
package com.pridario.cambiemos.android.data.enums;

public enum TerritoryType {
    country,
    state,
    department,
    city,
    Neighborgood;
}
