/*
 * Checks that a screen layout inflated through DataBindingUtil returns its generated binding class
 * with an included action-bar binding, that every reference field of both is filled, and that the
 * binding is registered on its root view.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garbevia.freebook.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    private static void assertAllFieldsSet(Object binding) throws Exception {
        // Climbs from the concrete class up to ViewDataBinding, so fields declared in the
        // generated Impl class and in its abstract parent are both checked; static and primitive
        // fields are skipped because they are not views that can be null.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
                    continue;
                }
                f.setAccessible(true);
                // The message names both the class and the field, so a view missing from the
                // layout shows exactly which binding field stayed null.
                assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(binding));
            }
        }
    }

    @Test
    public void aScreenLayoutInflatesThroughTheMapperWithItsIncludedBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        AboutUsBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_aboutus,
                new FrameLayout(RuntimeEnvironment.getApplication()), false);
        assertTrue(binding instanceof AboutUsBindingImpl);
        assertTrue(binding.childBinding instanceof CommonActionBarBindingImpl);
        assertAllFieldsSet(binding);
        assertAllFieldsSet(binding.childBinding);
        // getBinding on the root must return this same object, which proves the binding was
        // attached to the view it inflated.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
