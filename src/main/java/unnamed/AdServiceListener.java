package unnamed;

import android.os.IInterface;

public interface AdServiceListener extends IInterface {
    void deliverResult(AdPayload payload);
}
