/*
 * The one shared script of the admin views.
 * List page:
 *   <form id="search" data-url="/system/x/list"> search fields (name = the entity's field) </form>
 *   <table id="table" data-id="id"><thead><tr><th data-field="fieldName">Label</th>...</tr></thead><tbody></tbody></table>
 *   <button data-action="search">, <a href="/system/x/add">, <button data-action="edit" data-url="/system/x/edit/">,
 *   <button data-action="remove" data-url="/system/x/remove">, <button data-action="export" data-url="/system/x/export">
 *   Rows come from the TableDataInfo (rows, total); a checkbox per row selects ids (field named by data-id).
 * Add/edit page:
 *   <form id="save" data-url="/system/x/add"> fields </form> <div id="msg"></div>
 *   Submitting posts the fields and shows the AjaxResult message.
 */
(function () {
    function post(url, data) {
        return fetch(url, {
            method: 'POST',
            headers: {'Content-Type': 'application/x-www-form-urlencoded', 'X-Requested-With': 'XMLHttpRequest'},
            body: new URLSearchParams(data).toString()
        }).then(function (r) { return r.json(); });
    }

    function formData(form) {
        var data = {};
        if (!form) { return data; }
        new FormData(form).forEach(function (v, k) { if (v !== '') { data[k] = v; } });
        return data;
    }

    function show(text) {
        var msg = document.getElementById('msg');
        if (msg) { msg.textContent = text; } else { alert(text); }
    }

    function selected(table) {
        return Array.prototype.map.call(table.querySelectorAll('tbody input:checked'), function (c) { return c.value; });
    }

    function search() {
        var form = document.getElementById('search');
        var table = document.getElementById('table');
        if (!form || !table) { return; }
        var data = formData(form);
        data.pageNum = data.pageNum || 1;
        data.pageSize = data.pageSize || 10;
        post(form.getAttribute('data-url'), data).then(function (res) {
            var fields = Array.prototype.map.call(table.querySelectorAll('thead th[data-field]'), function (th) {
                return th.getAttribute('data-field');
            });
            var idField = table.getAttribute('data-id') || 'id';
            var body = table.querySelector('tbody');
            body.innerHTML = '';
            (res.rows || []).forEach(function (row) {
                var tr = document.createElement('tr');
                var td = document.createElement('td');
                var box = document.createElement('input');
                box.type = 'checkbox';
                box.value = row[idField];
                td.appendChild(box);
                tr.appendChild(td);
                fields.forEach(function (f) {
                    var cell = document.createElement('td');
                    cell.textContent = row[f] == null ? '' : row[f];
                    tr.appendChild(cell);
                });
                body.appendChild(tr);
            });
            var total = document.getElementById('total');
            if (total) { total.textContent = res.total; }
        });
    }

    document.addEventListener('click', function (e) {
        var el = e.target.closest('[data-action]');
        if (!el) { return; }
        e.preventDefault();
        var table = document.getElementById('table');
        var action = el.getAttribute('data-action');
        var url = el.getAttribute('data-url');
        if (action === 'search') {
            search();
        } else if (action === 'edit') {
            var ids = selected(table);
            if (ids.length === 1) { window.location.href = url + ids[0]; } else { show('Select one row'); }
        } else if (action === 'remove') {
            post(url, {ids: selected(table).join(',')}).then(function (res) { show(res.msg); search(); });
        } else if (action === 'export') {
            post(url, formData(document.getElementById('search'))).then(function (res) { show(res.msg); });
        } else if (action === 'post') {
            post(url, {ids: selected(table).join(',')}).then(function (res) { show(res.msg); search(); });
        }
    });

    document.addEventListener('submit', function (e) {
        var form = e.target;
        e.preventDefault();
        if (form.id === 'save') {
            post(form.getAttribute('data-url'), formData(form)).then(function (res) { show(res.msg); });
        } else {
            search();
        }
    });

    document.addEventListener('DOMContentLoaded', search);
})();
