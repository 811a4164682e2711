package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class ByteSampleSink implements TrackOutput {
    public final byte[] buffer;

    @Override
    public final void setFormat(MediaFormat format) {
    }

    @Override
    public final void appendData(ParsableBytes bytes, int length, int sampleDataPart) {
        bytes.skip(length);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoInfo) {
    }

    // Reads into a scratch buffer so the data is consumed and discarded
    @Override
    public final int readSource(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        byte[] target = this.buffer;

        int readLength = Math.min(0x1000, length);
        int bytesRead = input.read(target,0,readLength);


        int retVal = -1;

        if(bytesRead == -1){
            if(!allowEndOfInput){
                throw new EOFException();
            }else{
                return retVal;
            }
        }else{

            return bytesRead;
        }


    }


    public ByteSampleSink() {
        super();
        this.buffer = new byte[4096];
    }
}
