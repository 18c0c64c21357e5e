/*
 * Sets up the router with the test Application, then builds the path /Statistic/server and
 * navigates to it; getting back a BkStatisticServiceImpl shows that the generated route tables
 * were found and that the path maps to that provider.
 */
package com.dallatro.main.app;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.statistic.service.BkStatisticServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BkRouterInitTest {
    @Test
    public void aRouterFindsTheBuiltRouteTablesByPath() {
        BkRouterInit.init(RuntimeEnvironment.getApplication());
        Object provider = ARouter.getInstance().build("/Statistic/server").navigation();
        assertTrue(provider instanceof BkStatisticServiceImpl);
    }
}
