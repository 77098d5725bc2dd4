package com.qc.nyb;
import org.junit.Test; import org.junit.runner.RunWith; import org.robolectric.RobolectricTestRunner; import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest { @Test public void app() { assertNotNull(RuntimeEnvironment.getApplication().getString(com.qc.nyb.toc.R.string.app_name)); } }
