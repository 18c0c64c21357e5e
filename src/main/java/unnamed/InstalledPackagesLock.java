package unnamed;

/**
 * The lock of PackageQuery.queryInstalledPackages, kept apart from the one of queryAllPackages.
 */
final class InstalledPackagesLock {
}
