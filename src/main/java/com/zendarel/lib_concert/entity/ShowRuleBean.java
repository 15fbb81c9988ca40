/*
 * Three flags, each false until its setter runs, so a rule posted before any setter reads as all
 * three modules hidden.
 */
package com.zendarel.lib_concert.entity;

/**
 * Which landscape modules the concert shows: the contribution ranking and the two star rankings.
 * Posted on the bus after the module list loads.
 */
public class ShowRuleBean {
    private boolean showContribution;
    private boolean showStarOne;
    private boolean showStarTwo;

    public boolean isShowContribution() {
        return showContribution;
    }

    public void setShowContribution(boolean showContribution) {
        this.showContribution = showContribution;
    }

    public void setShowStarOne(boolean showStarOne) {
        this.showStarOne = showStarOne;
    }

    public void setShowStarTwo(boolean showStarTwo) {
        this.showStarTwo = showStarTwo;
    }
}
