/*
 * Gives each Spring-managed subclass the injected HtmlIBaseService to send its service calls
 * through.
 */
package com.altelio.laser.controller.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 服务仓库的基类
 *
 */
public abstract class SupperFacade {

    @Autowired
    protected HtmlIBaseService htmlIBaseService;
}
