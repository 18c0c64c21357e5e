/*
 * Reads the app's own signing certificates from the package manager and turns each into an
 * uppercase hex digest separated by colons. getSha1 calls getSignatureHashes with SHA1, which gets
 * the signatures through getPackageSignatures, hashes each with digest2 and caches the first
 * result. Every method synchronizes on the class, so the cache is filled once.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class SignatureUtils {
    public static final String MD5_ALGORITHM = "MD5";
    public static final String SHA1_ALGORITHM = "SHA1";
    public static final String SHA256_ALGORITHM = "SHA256";

    public static String cachedSha1 = "";

    public static volatile boolean initialized = false;

    public static synchronized String getSha1(Context context) {
        // The flag is set in finally, so a first call that found no hashes, or threw, fixes an
        // empty result for every later call.
        if (initialized) {
            return cachedSha1;
        }
        try {
            ArrayList<String> hashes = getSignatureHashes(context, SHA1_ALGORITHM);
            if (hashes != null && !hashes.isEmpty()) {
                cachedSha1 = hashes.get(0);
                return hashes.get(0);
            }
            return "";
        } finally {
            initialized = true;
        }
    }

    public static synchronized String digest2(Signature sig, String digestSchema) {
        byte[] signature = sig.toByteArray();
        String thumb = "error!";

        try {
            MessageDigest sgd = MessageDigest.getInstance(digestSchema);
            byte[] bytes = sgd.digest(signature);

            StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // Adding 0x100 forces three hex digits, so the substring keeps two with any
                // leading zero: byte 0x0A gives 10a, then 0a, then 0A.
                sb.append(Integer.toHexString(0x0100 + (aByte & 0x00FF)).substring(1, 3).toUpperCase());
                sb.append(":");
            }
            // Drops the trailing colon. On an unknown algorithm the placeholder error! is returned
            // instead.
            thumb = sb.substring(0, sb.length() - 1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return thumb;
    }


    public static synchronized ArrayList<String> getSignatureHashes
            (
                    Context context, String digestSchema
            ) {
        // A null context or schema, or an empty package name, gives null rather than an empty
        // list.
        if ((context == null) || (digestSchema == null)) {
            return null;
        }

        String packageName = context.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        ArrayList<String> sigHashes = new ArrayList<String>();

        Signature[] signatures = getPackageSignatures(context, packageName);
        if (signatures != null) {
            for (final Signature sig : signatures) {
                String strName = "error!";
                // Only MD5, SHA1 and SHA256 are hashed; any other schema adds error! once per
                // signature.
                if (MD5_ALGORITHM.equals(digestSchema)) {

                    strName = digest2(sig, MD5_ALGORITHM);
                } else if (SHA1_ALGORITHM.equals(digestSchema)) {
                    strName = digest2(sig, SHA1_ALGORITHM);
                } else if (SHA256_ALGORITHM.equals(digestSchema)) {
                    strName = digest2(sig, SHA256_ALGORITHM);
                }

                sigHashes.add(
                        strName
                );
            }
        }

        return sigHashes;
    }


    public static synchronized Signature[] getPackageSignatures(
            Context context, String packageName
    ) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    packageName, PackageManager.GET_SIGNATURES
            );
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
