/*
 * Reads a driver's latest point back from the track test server through the SDK's RequestSender,
 * and wraps the raw reply in LatestPointResponse. The test locates the same driver twice and
 * checks that the latest point is the second one. An id with no terminal must give an unsuccessful
 * reply.
 */
package com.brilelin.traveller.utils.maputils;

import com.amap.api.col.stl3.RequestSender;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.ProtocolType;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.brilelin.traveller.ServerTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A driver's latest point, read back from the track service through RequestSender. */
@RunWith(RobolectricTestRunner.class)
public class DriverTrackTest extends ServerTests {
    private static LatestPointResponse latest(long tid) {
        return new LatestPointResponse(RequestSender.sendRequest(RuntimeEnvironment.getApplication(),
                new LatestPointRequest(0, tid, 0, 0, null), ProtocolType.HTTP));
    }

    @Test
    public void latestPointOfADriverAndOfAnUnknownTerminal() {
        server.track.locate("510100_D001", 30.60, 104.00);
        // locate returns the terminal id; the second point for this driver replaces the first as
        // the latest.
        long tid = server.track.locate("510100_D001", 30.61, 104.02);
        Point point = latest(tid).getLatestPoint().getPoint();
        assertEquals(30.61, point.getLat(), 1e-9);
        assertEquals(104.02, point.getLng(), 1e-9);
        // tid + 1 was never located, so the service reports failure.
        assertFalse(latest(tid + 1).isSuccess());
    }
}
