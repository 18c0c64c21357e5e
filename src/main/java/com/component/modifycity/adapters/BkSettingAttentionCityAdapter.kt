package com.component.modifycity.adapters

/**
 * Adapter type of the settings tab's followed-city list. The tab keeps only a reference field of
 * this type (BkSettingTabFragment.myAdapterXt) and the tab layout has no city list, so it holds
 * nothing yet.
 */
class BkSettingAttentionCityAdapter
