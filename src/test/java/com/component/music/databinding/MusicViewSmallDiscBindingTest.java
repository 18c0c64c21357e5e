/*
 * Inflates the small disc binding with the test Application's inflater and checks that its cover
 * view has the view_cover id, sits directly under the binding's root, and is visible.
 */
package com.component.music.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.component.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MusicViewSmallDiscBindingTest {
    @Test
    public void inflatesItsLayoutAndBindsTheCover() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        MusicViewSmallDiscBinding binding = MusicViewSmallDiscBinding.inflate(inflater);
        assertEquals(R.id.view_cover, binding.viewCover.getId());
        assertEquals(binding.getRoot(), binding.viewCover.getParent());
        assertEquals(View.VISIBLE, binding.viewCover.getVisibility());
    }
}
