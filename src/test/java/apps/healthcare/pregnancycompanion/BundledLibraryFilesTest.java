/*
 * Checks small behaviours of library code bundled in the app: consent string parsing, a bit
 * sequence walked through ReadOnlyIterator, a skew callback on a transform, client info equality
 * and a referrer task run to its end. Each test builds the object directly, sets the public fields
 * it needs and asserts the result.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;

import app.dispatch.AppLogger;
import app.dispatch.ComponentGuard;
import app.dispatch.MeasurementRuntime;
import app.dispatch.MessageLog;
import app.dispatch.ReferrerClient;
import app.dispatch.ReferrerRequest;
import app.dispatch.TaskRunnable;
import app.events.DelegatingHandler;
import app.logging.encoding.AndroidClientInfo;
import app.logging.encoding.ClientInfo;
import app.readonly.ReadOnlyIterator;
import app.ui.binding.TransformAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sequences.PowerSequence;
import sequences.SequenceItem;

/** Library code bundled in the app's tree: consent strings, bit chunks, skew, client info, referrer task. */
@RunWith(RobolectricTestRunner.class)
public class BundledLibraryFilesTest {
    @Test
    public void aConsentStringOneShortOfItsLayoutParsesAsEmpty() {
        // A three-character string comes back as "1000", while a four-character one is returned
        // unchanged.
        assertEquals("1000", DelegatingHandler.parseConsent("123").toString());
        assertEquals("1123", DelegatingHandler.parseConsent("1123").toString());
    }

    @Test
    public void powerSequenceItemsCarryTheirBitFromTheTop() {
        PowerSequence bits = new PowerSequence();
        // 5 with length 3 is binary 101 read from the top: the first item is a one with chunk size
        // 4, the middle a zero, the last a one, and then the iterator is exhausted.
        bits.value = 5;
        bits.length = 3;
        ReadOnlyIterator it = new ReadOnlyIterator(bits);
        SequenceItem top = (SequenceItem) it.next();
        SequenceItem middle = (SequenceItem) it.next();
        SequenceItem last = (SequenceItem) it.next();
        assertTrue(top.isOne);
        assertEquals(4, top.chunkSize);
        assertFalse(middle.isOne);
        assertTrue(last.isOne);
        assertFalse(it.hasNext());
    }

    @Test
    public void aSkewAddedByCallbackBuildsTheMatrix() {
        TransformAnimator transform = new TransformAnimator(new com.airbnb.lottie.model.animatable.AnimatableTransform());
        // A callback for the skew property must be accepted, and with no skew values set the built
        // matrix stays the identity.
        assertTrue(transform.setValueCallback(new com.airbnb.lottie.value.LottieValueCallback(), com.airbnb.lottie.LottieProperty.TRANSFORM_SKEW));
        assertTrue(transform.getMatrix().isIdentity());
    }

    @Test
    public void clientInfoOfAnotherKindIsNotEqual() {
        AndroidClientInfo info = new AndroidClientInfo(34, "m", "h", "d", "p", "o", "mf", "f", "en", "US", "1", "7");
        // An anonymous ClientInfo of another class is not equal to it, whatever the fields hold.
        assertFalse(info.equals(new ClientInfo() { }));
    }

    @Test
    public void theReferrerTaskEndsAfterItsCall() {
        // The runtime, guard, logger, warning log, client and package name are all set before
        // run(), which must return without throwing.
        MeasurementRuntime runtime = new MeasurementRuntime();
        runtime.guard = new ComponentGuard();
        runtime.logger = new AppLogger();
        runtime.logger.warning = new MessageLog();
        ReferrerRequest request = new ReferrerRequest();
        request.client = new ReferrerClient();
        request.client.service = runtime;
        request.packageName = "apps.healthcare.pregnancycompanion";
        new TaskRunnable(request, null, null).run();
    }
}
