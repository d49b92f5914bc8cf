package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * 服务回复的 pfs_modelTag 记录
 *
 */
public class PfsModelTagReDomain extends PfsModelTagDomain {
}
