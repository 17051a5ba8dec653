package com.telrono.safeperiod;

/**
 * Names the phases of a cycle: safe days, period, and ovulation.
 */
public enum PeriodPhase {
    SAVEDAY,//安全期
    MENSTRUAL,//月经期
    FETATION,
    OVULATION//排卵期
}
