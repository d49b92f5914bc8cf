package com.altelio.laser.controller.facade.pfs.domain;

/**
 *
 * 服务回复的 pfs_model 记录
 *
 */
public class PfsModelReDomain extends PfsModelDomain {
}
