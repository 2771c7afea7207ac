/*
 * Checks that Utils.getListFaq returns five entries in order, each pointing at the string
 * resources faq_title_N and faq_des_N for N from 1 to 5, and that each of them resolves to
 * non-empty text.
 */
package com.galledor.dogwhielth.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import com.galledor.dogwhielth.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaqListTest {

    @Test
    public void listsFiveQuestionsInOrderWithText() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        List<FaqModel> list = Utils.getListFaq();
        assertEquals(5, list.size());
        for (int i = 0; i < 5; i++) {
            FaqModel faq = list.get(i);
            // Entry names are compared instead of raw ids, since ids are generated; index 0 must
            // name faq_title_1.
            assertEquals("faq_title_" + (i + 1), resources.getResourceEntryName(faq.idTitle));
            assertEquals("faq_des_" + (i + 1), resources.getResourceEntryName(faq.idDescription));
            assertFalse(resources.getString(faq.idTitle).isEmpty());
            assertFalse(resources.getString(faq.idDescription).isEmpty());
        }
    }
}
