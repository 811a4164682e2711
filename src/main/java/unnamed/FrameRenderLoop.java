package unnamed;

import android.os.SystemClock;

public final class FrameRenderLoop {

    public final BridgeCommand owner;
    public final FrameDecider decider;
    public final FrameOutput sink;
    public final ClockSync clock;
    public final DecodeResult decodeResult;
    public final LongSparseMap sizeMap;
    public final LongSparseMap timestampMap;
    public final LongQueue pendingQueue;

    public long frameTimeUs;
    public VideoSize videoSize;
    public long lastSampleTime;
    public long lastPositionUs;
    public long pendingTimeUs;

    public FrameRenderLoop(BridgeCommand owner, FrameDecider decider,
                           FrameOutput sink, ClockSync clock) {
        this.owner = owner;
        this.decider = decider;
        this.sink = sink;
        this.clock = clock;
        this.decodeResult = new DecodeResult();
        this.sizeMap = new LongSparseMap();
        this.timestampMap = new LongSparseMap();
        LongQueue queue = new LongQueue();
        // Capacity is rounded up to a power of two so indices can be wrapped with a mask
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            int highestOneBit = Integer.highestOneBit(15);
            capacity = highestOneBit + highestOneBit;
        }
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.elements = new long[capacity];
        queue.capacityMask = capacity - 1;
        this.pendingQueue = queue;
        this.frameTimeUs = -9223372036854775807L;
        this.videoSize = VideoSize.UNKNOWN;
        this.lastSampleTime = -9223372036854775807L;
        this.pendingTimeUs = -9223372036854775807L;
    }

    public final void renderFrames(long positionUs, long elapsedRealtimeUs) {
        RenderQueue renderQueue = (RenderQueue) owner.renderQueue;
        while (true) {
            int pos;
            long result;
            boolean consumed;
            MediaFormat fmt;
            PendingRender pending;
            LongQueue pq = pendingQueue;
            pos = pq.size;
            if (pos == 0) {
                return;
            }
            pos = pq.size;
            if (pos == 0) {
                Assertions.fail();
                return;
            }
            long entry = ((long[]) pq.elements)[pq.head];
            long frameTimeUs = entry * 1000L;
            Long tsValue = (Long) timestampMap.get(entry);
            if (tsValue != null && tsValue != lastPositionUs) {
                lastPositionUs = tsValue;
                decider.onEvent(2);
            }
            clock.setPositionUs(frameTimeUs);
            int frameAction = decider.decide(entry, positionUs, elapsedRealtimeUs,
                    lastPositionUs, false, false,
                    clock.getTimeUs(), clock.lastTimeUs, decodeResult);
            if (frameAction != 5 && frameAction != 4) {
                sink.onFrame(entry, decodeResult.frame);
            }
            if (frameAction == 0 || frameAction == 1) {
                lastSampleTime = entry;
                long sampleIndex = pq.poll();
                VideoSize sizeResult = (VideoSize) sizeMap.get(sampleIndex);
                if (sizeResult != null && !sizeResult.equals(VideoSize.UNKNOWN)
                        && !sizeResult.equals(videoSize)) {
                    videoSize = sizeResult;
                    FormatBuilder builder = new FormatBuilder();
                    builder.width = sizeResult.width;
                    builder.height = sizeResult.height;
                    builder.setMimeType("video/raw");
                    owner.mediaFormat = new MediaFormat(builder);
                    RenderTask sizeTask = new RenderTask(owner, sizeResult);
                    renderQueue.executor.execute(sizeTask);
                }
                // Action 0 releases the frame now, otherwise at the decided render time
                if (frameAction == 0) {
                    result = System.nanoTime();
                } else {
                    result = decodeResult.renderTimeNs;
                }
                int frameState = decider.state;
                decider.state = 3;
                decider.helper.getClass();
                decider.lastUpdateTime = Timestamps.fromMillis(SystemClock.elapsedRealtime());
                consumed = frameState != 3;
                if (consumed && renderQueue.surface != null) {
                    RenderTask task = new RenderTask(owner, (byte) 0);
                    renderQueue.executor.execute(task);
                }
                fmt = (MediaFormat) owner.mediaFormat;
                if (fmt == null) {
                    FormatBuilder builder2 = new FormatBuilder();
                    fmt = new MediaFormat(builder2);
                }
                renderQueue.renderer.render(sampleIndex, result, fmt, null);
                pending = (PendingRender) renderQueue.pendingRenders.remove();
                pending.renderer.renderFrame(pending.position,
                        pending.sampleIndex, result);
            } else if (frameAction == 2 || frameAction == 3) {
                lastSampleTime = entry;
                pq.poll();
                renderQueue.executor.execute(new RenderTask(owner, (byte) 1));
                pending = (PendingRender) renderQueue.pendingRenders.remove();
                pending.run();
            } else {
                if (frameAction != 4) {
                    return;
                }
                lastSampleTime = entry;
            }
        }
    }
}
