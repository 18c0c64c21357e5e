package com.dallatro.weather.main.fragment.mvvm.bean;

import java.util.List;

/**
 * One build of the home list: its items (TsCommItemBean, plus the item-added callback last),
 * whether the request succeeded, and whether the items came from the cache rather than the server.
 */
@SuppressWarnings("rawtypes")
public class BkResponseData {

    private List list;
    private boolean success;
    private boolean cacheData;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
