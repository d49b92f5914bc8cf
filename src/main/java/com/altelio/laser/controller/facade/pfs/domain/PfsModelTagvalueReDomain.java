package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * 服务回复的 pfs_modelTagvalue 记录
 *
 */
public class PfsModelTagvalueReDomain extends PfsModelTagvalueDomain {
}
