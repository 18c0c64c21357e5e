// Rewrites an AAR that was compiled against the old support library to the androidx names, with
// Jetifier's default mapping. Run by build/prepare.sh: java -cp <jetifier jars> Jetify.java IN OUT
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        // Not reversed, not the support library itself, fall back for unmapped types, no
        // ambiguous packages, keep signatures, no data-binding version.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
