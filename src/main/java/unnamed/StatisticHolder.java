package unnamed;

/**
 * A list row that reports its own statistics: when shown, when tapped and when slid.
 */
public interface StatisticHolder {

    void showStatistic();

    void clickStatistic(int position);

    void slidStatistic();
}
