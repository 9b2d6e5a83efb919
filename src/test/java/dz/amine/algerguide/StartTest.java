/*
 * Checks that the splash reaches a full bar and that the categories screen, with its five buttons,
 * opens afterwards.
 */
package dz.amine.algerguide;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The README's start: the launcher's splash fills its bar, then the categories open.
 */
public class StartTest extends AppTestBase {

	@Test
	public void splashFillsItsBarThenOpensTheCategories() throws Exception {
		CategorieActivity categories = launch();
		assertEquals(100, splash.progressBar.getProgress());
		assertEquals(5, ((android.view.ViewGroup) categories.findViewById(R.id.categories)).getChildCount());
	}

}
