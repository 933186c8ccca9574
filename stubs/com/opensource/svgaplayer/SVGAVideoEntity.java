// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), not served here: only the members AmanVPN calls.
package com.opensource.svgaplayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

/**
 * A parsed SVGA 2.x movie (a zlib-deflated protobuf MovieEntity); only its timing (fps, frames) is read, the vector
 * sprites are not.
 */
public class SVGAVideoEntity {
    final int fps;
    final int frames;

    SVGAVideoEntity(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream inflated = new InflaterInputStream(in)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = inflated.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        byte[] movie = out.toByteArray();
        int[] params = field(movie, 0, movie.length, 2); // MovieEntity.params
        if (params == null) throw new IOException("not an SVGA movie");
        int[] fps = field(movie, params[0], params[1], 3), frames = field(movie, params[0], params[1], 4);
        this.fps = fps == null || fps[0] <= 0 ? 20 : fps[0];
        this.frames = frames == null ? 0 : frames[0];
    }

    /** Finds a protobuf field in b[pos, end): {value} for a varint, {start, end} for a length-delimited field. */
    private static int[] field(byte[] b, int pos, int end, int wanted) throws IOException {
        while (pos < end) {
            long[] v = varint(b, pos);
            int field = (int) (v[0] >>> 3), wire = (int) (v[0] & 7);
            pos = (int) v[1];
            int[] found;
            if (wire == 0) {
                v = varint(b, pos);
                pos = (int) v[1];
                found = new int[]{(int) v[0]};
            } else if (wire == 2) {
                v = varint(b, pos);
                found = new int[]{(int) v[1], (int) v[1] + (int) v[0]};
                pos = found[1];
            } else if (wire == 1 || wire == 5) {
                pos += wire == 1 ? 8 : 4;
                found = null;
            } else {
                throw new IOException("bad protobuf wire type " + wire);
            }
            if (pos > end) throw new IOException("truncated SVGA movie");
            if (field == wanted && found != null) return found;
        }
        return null;
    }

    private static long[] varint(byte[] b, int pos) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= b.length) throw new IOException("truncated SVGA movie");
            byte next = b[pos++];
            value |= (long) (next & 0x7f) << shift;
            if (next >= 0) return new long[]{value, pos};
        }
        throw new IOException("bad varint");
    }
}
