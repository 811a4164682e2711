package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoProvider implements Provider {
    public final Supplier applicationInfoProvider;
    public final Supplier contextProvider;
    public final Supplier packageInfoProvider;

    public AppInfoProvider(ValueSupplier applicationInfo, ValueSupplier packageInfo, ContextSupplier context) {
        this.applicationInfoProvider = applicationInfo;
        this.packageInfoProvider = packageInfo;
        this.contextProvider = context;
    }

    @Override
    public final AppInfo get() {
        Object applicationInfo = this.applicationInfoProvider.get();
        Object packageInfo = this.packageInfoProvider.get();
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        AppInfo appInfo = new AppInfo(((ApplicationInfo)applicationInfo), ((PackageInfo)packageInfo), context, (byte)2);


        return appInfo;
    }
}
