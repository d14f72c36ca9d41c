/*
 * Stand-in for the application server's EJB container (not the real host). One container holds
 * one deployed stateless session EJB: its home bean, home wrapper, remote wrapper and a pool of
 * bean instances.
 */
package com.ibm.ejs.container;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EJSContainer {

    final EJSHome homeBean;
    final EJSWrapperBase homeWrapper;
    final EJSWrapperBase remoteWrapper;
    private final Class beanClass;
    private final Deque pool = new ArrayDeque();

    /**
     * Deploys an EJB from its deployed classes and bean class.
     */
    public EJSContainer(Class homeBeanClass, Class homeWrapperClass, Class remoteWrapperClass, Class beanClass) throws Exception {
        this.beanClass = beanClass;
        homeBean = (EJSHome) homeBeanClass.getConstructor().newInstance();
        homeWrapper = (EJSWrapperBase) homeWrapperClass.getConstructor().newInstance();
        remoteWrapper = (EJSWrapperBase) remoteWrapperClass.getConstructor().newInstance();
        homeBean.container = this;
        homeWrapper.container = this;
        remoteWrapper.container = this;
    }

    /**
     * The home wrapper, through which every call of this EJB starts.
     */
    public Object getHome() {
        return homeWrapper;
    }

    /**
     * The wrapper that create() hands out.
     */
    public Object getRemote() {
        return remoteWrapper;
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
        return new EJSDeployedSupport();
    }

    /**
     * No authorization runs here, so the arguments are never needed.
     */
    public boolean doesJaccNeedsEJBArguments(EJSWrapperBase wrapper) {
        return false;
    }

    /**
     * Gives the home wrapper its home bean and the remote wrapper a pooled bean instance; a new
     * instance gets its session context and ejbCreate first.
     */
    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s, Object[] args) throws RemoteException {
        if (wrapper == homeWrapper) {
            return homeBean;
        }
        synchronized (pool) {
            s.bean = pool.poll();
        }
        if (s.bean == null) {
            try {
                SessionBean bean = (SessionBean) beanClass.getConstructor().newInstance();
                bean.setSessionContext(sessionContext());
                beanClass.getMethod("ejbCreate").invoke(bean);
                s.bean = bean;
            } catch (ReflectiveOperationException e) {
                throw new RemoteException("Cannot create an instance of " + beanClass.getName(), e);
            }
        }
        return s.bean;
    }

    /**
     * Puts the bean instance back in the pool, where the next call finds it.
     */
    public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
        if (s.bean != null) {
            synchronized (pool) {
                pool.push(s.bean);
            }
            s.bean = null;
        }
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
    }

    /**
     * A session context that answers for this EJB's home and object; other questions are not
     * supported by this stand-in.
     */
    private SessionContext sessionContext() {
        return (SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(), new Class[] { SessionContext.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("getEJBHome")) {
                        return homeWrapper;
                    }
                    if (method.getName().equals("getEJBObject")) {
                        return remoteWrapper;
                    }
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    throw new IllegalStateException(method.getName() + " is not supported by this container");
                });
    }
}
